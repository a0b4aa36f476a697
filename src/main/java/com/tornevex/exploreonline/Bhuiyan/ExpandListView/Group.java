/*
 * Holds a group's name and its list of Child items; both setters keep the passed references as
 * they are, with no copy and no null check.
 */
package com.tornevex.exploreonline.Bhuiyan.ExpandListView;

import java.util.ArrayList;

public class Group {
	
	private String Name;
	private ArrayList<Child> Items;
	
	public String getName() {
		return Name;
	}
	public void setName(String Name) {
		this.Name = Name;
	}
	public ArrayList<Child> getItems() {
		return Items;
	}
	public void setItems(ArrayList<Child> Items) {
		this.Items = Items;
	}
	


		
}
