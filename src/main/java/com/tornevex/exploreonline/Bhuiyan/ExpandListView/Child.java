package com.tornevex.exploreonline.Bhuiyan.ExpandListView;

/**
 * An item of a Group.
 */
public class Child {
}
