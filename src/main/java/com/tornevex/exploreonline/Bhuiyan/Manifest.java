/*
 * Publishes the app's custom MAPS_RECEIVE permission name as a constant under Manifest.permission.
 */
package com.tornevex.exploreonline.Bhuiyan;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.tornevex.exploreonline.Bhuiyan.MAPS_RECEIVE";
    }
}
