/*
 * Tests the level screen by opening level 2 through the real menu, so Conss holds the level first,
 * then checks the grid's pictures and button1.
 */
package com.cyvovik.elevenoaksemojiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {

	/** Opens the second level from the menu, as a tap on its row does. */
	private static Activity openLevel2() throws Exception {
		Activity menu = MainActivityTest.launch();
		menu.findViewById(R.id.l2).performClick();
		// Building second from the menu's started intent runs its onCreate after the tap has set
		// the level, as happens on a device.
		return Robolectric.buildActivity(second.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static int cellPicture(GridView grid, int position) {
		// A null convertView makes the adapter inflate a new cell, and the shadow then tells which
		// resource the drawable was created from.
		ImageView image = grid.getAdapter().getView(position, null, grid).findViewById(R.id.image);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void levelShowsItsPicturesInOrder() throws Exception {
		GridView grid = openLevel2().findViewById(R.id.grid);

		ListAdapter cells = grid.getAdapter();
		assertEquals(143, cells.getCount());
		// Level 2's array lists b1 to b143 in order, so cell i holds drawable b(i+1); for example,
		// cell 0 is b1.
		for (int i = 0; i < 143; i++) {
			assertEquals(R.drawable.class.getField("b" + (i + 1)).getInt(null), cells.getItem(i));
		}
		assertEquals(R.drawable.b1, cellPicture(grid, 0));
		assertEquals(R.drawable.b143, cellPicture(grid, 142));
	}

	@Test
	public void button1GoesBackToTheMenu() throws Exception {
		Activity level = openLevel2();
		level.findViewById(R.id.button1).performClick();

		assertEquals(MainActivity.class.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
		assertTrue(level.isFinishing());
	}
}
