package com.DraraVia.how_to_draw_anime;

/**
 * One lesson of DraraVia_Model: its picture and icon files, its title and the asset folder that
 * holds its steps.
 */
public class DraraVia {
	public int Id;
	public String Image;
	public String Title;
	public String Icon;
	public String Folder;
	public DraraVia(int id, String image, String title, String icon, String folder){
		Id = id;
		Image = image;
		Title = title;
		Icon = icon;
		Folder = folder;
	}
}
