/*
 * Shows one level's pictures in a grid. onCreate reads the resource array named by the level that
 * Conss holds, copies its ids into the shared static Conss.mThumbIds, then gives the GridView an
 * ImageAdapter that reads that array on every call, so the array must be filled before the adapter
 * is set. button1 goes back to the menu.
 */
package com.cyvovik.elevenoaksemojiapp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

public class second extends Activity implements View.OnClickListener {

	Button button1;
	GridView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.second);

		// The level that MainActivity stored names its array, which lists the pictures in order.
		TypedArray pictures = getResources().obtainTypedArray(
				getResources().getIdentifier(Conss.getLevels(), "array", getPackageName()));
		// The static array is replaced on each onCreate, so whichever level opened last owns it.
		Conss.mThumbIds = new Integer[pictures.length()];
		for (int i = 0; i < pictures.length(); i++) {
			// An entry that is not a resource reference yields id 0 here.
			Conss.mThumbIds[i] = pictures.getResourceId(i, 0);
		}
		pictures.recycle();

		button1 = findViewById(R.id.button1);
		button1.setOnClickListener(this);
		grid = findViewById(R.id.grid);
		grid.setAdapter(new ImageAdapter());
	}

	@Override
	public void onClick(View v) {
		if (v == button1) {
			// The menu finished itself when the level opened, so Back alone would leave the app.
			Intent i = new Intent(second.this, MainActivity.class);
			startActivity(i);
			finish();
		}
	}

	class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return Conss.mThumbIds.length;
		}

		@Override
		public Object getItem(int position) {
			return Conss.mThumbIds[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Cells are reused: only a null convertView inflates a new cell, and the image is
			// reset either way.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.row, parent, false);
			}
			ImageView image = convertView.findViewById(R.id.image);
			image.setImageResource(Conss.mThumbIds[position]);
			return convertView;
		}
	}
}
