/*
 * Holds a static, fixed list of twelve DraraVia entries and finds one by its Id. LoadModel must
 * run before GetbyId, since Items stays null until then; calling LoadModel again replaces the list
 * with a fresh one.
 */
package com.DraraVia.how_to_draw_anime;

import java.util.ArrayList;

public class DraraVia_Model {
	public static ArrayList<DraraVia> Items ;
	public static void LoadModel(){
		Items = new ArrayList<DraraVia>();
		Items.add(new DraraVia(6,"img1.png","Draw Anime 6","e.png","Draw1"));
		Items.add(new DraraVia(7,"img2.png","Draw Anime 7","e.png","Draw2"));
		Items.add(new DraraVia(8,"img3.png","Draw Anime 8","e.png","Draw3"));
		Items.add(new DraraVia(9,"img4.png","Draw Anime 9","e.png","Draw4"));
		Items.add(new DraraVia(10,"img5.png","Draw Anime 10","e.png","Draw5"));
		Items.add(new DraraVia(5,"img6.png","Draw Anime 5","e.png","Draw6"));
		Items.add(new DraraVia(4,"img7.png","Draw Anime 4","n.png","Draw7"));
		Items.add(new DraraVia(3,"img8.png","Draw Anime 3","e.png","Draw8"));
		Items.add(new DraraVia(2,"img9.png","Draw Anime 2","n.png","Draw9"));
		Items.add(new DraraVia(1,"img10.png","Draw Anime 1","e.png","Draw10"));
		Items.add(new DraraVia(11,"img11.png","Draw Anime 11","e.png","Draw11"));
		Items.add(new DraraVia(12,"img12.png","Draw Anime 12","e.png","Draw12"));
		
	}
	/**
	 * Linear scan that returns the first entry whose Id equals the argument, or null when none
	 * matches, so with duplicate Ids any later entries would never be returned.
	 */
	public static DraraVia GetbyId(int id){
		for (DraraVia item : Items) {
			if(item.Id==id){
				return item;
			}
		}
		return null;
		
	}
}
