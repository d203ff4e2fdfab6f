/*
 * Tab ids; their numeric order sets MainNavigation's slide direction.
 */
package com.fenteno.latest.features.main;

public interface MainTabPage {
    int NO_POSITION = -1;
    int HOME = 0;
    int PICK = 1;
    int FEED = 3;
    int PROFILE = 4;
}
