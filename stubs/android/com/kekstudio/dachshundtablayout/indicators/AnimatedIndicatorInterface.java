// Stand-in for DachshundTabLayout's AnimatedIndicatorInterface: an indicator the tab layout moves between tabs and asks to draw itself.
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.Canvas;

public interface AnimatedIndicatorInterface {
    void setSelectedTabIndicatorColor(int color);

    void setSelectedTabIndicatorHeight(int height);

    /**
     * Where the indicator is: on its way from the tab spanning [fromLeft, fromRight] to the tab
     * spanning [toLeft, toRight] (x in the tab layout's content coordinates), fraction 0 at the
     * first and 1 at the second. The indicator chooses how it moves between them.
     */
    void setPositions(int fromLeft, int fromRight, int toLeft, int toRight, float fraction);

    /** Draws on the tab layout's canvas; the layout's height is the bottom edge. */
    void draw(Canvas canvas);
}
