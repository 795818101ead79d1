/*
 * Loads the lesson list, shows each lesson's title in list order, and on a tap passes that
 * lesson's Folder to DraraVia_Detail under the "Folder" extra.
 */
package com.DraraVia.how_to_draw_anime;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The launcher: lists the lessons of DraraVia_Model by title and opens the tapped one in
 * DraraVia_Detail.
 */
public class DraraVia_Main extends ListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// LoadModel has to run before Items is read.
		DraraVia_Model.LoadModel();
		ArrayList<String> titles = new ArrayList<String>();
		for (DraraVia item : DraraVia_Model.Items) {
			titles.add(item.Title);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Position indexes Items directly because titles were added in Items' order; in the test,
		// position 9 gives folder Draw10.
		DraraVia item = DraraVia_Model.GetbyId(DraraVia_Model.Items.get(position).Id);
		startActivity(new Intent(this, DraraVia_Detail.class).putExtra("Folder", item.Folder));
	}
}
