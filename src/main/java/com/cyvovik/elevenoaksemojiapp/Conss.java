/*
 * Keeps app-wide settings and the current level in static fields, so a value set by one activity
 * stays visible to every other activity in the same process.
 */
package com.cyvovik.elevenoaksemojiapp;

public class Conss {

	public static String vibrate = "on";
	
	public static String sound = "on";
	
	public static Integer[] mThumbIds;
	
	public static String levelnum;
	
	public static String levels;
	
	/**
	 * These instance accessors read and write static fields, so every Conss instance shares the
	 * same vibrate and sound values.
	 */
	public String getvibrate(){
		return vibrate;
	}
	
	public String getsound(){
		return sound;
	}
	public void setvibrate(String val){
		vibrate = val;
	}
	public void setsound(String val){
		sound = val;
	}
	
	public static String getLevelnum() {
		return levelnum;
	}

	public static void setLevelnum(String lev) {
		levelnum = lev;
		
	}
	
	public static String getLevels() {
		return levels;
	}

	public static void setLevels(String lev) {
		levels = lev;
		
	}
	
}
