// Stand-in for the AnimatedRecyclerView library (com.mlsdev.animatedrv), which no registry serves:
// a RecyclerView that sets its own layout manager and layout animation from its constructor.
package com.mlsdev.animatedrv;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AnimatedRecyclerView extends RecyclerView {
    public static final int LINEAR = 0;
    public static final int GRID = 1;

    public AnimatedRecyclerView(Context context, int orientation, boolean reverse, int animationDuration,
            int layoutManagerType, int columns, int animationRes, LayoutAnimationController controller) {
        super(context);
        setLayoutManager(layoutManagerType == GRID
                ? new GridLayoutManager(context, columns, orientation, reverse)
                : new LinearLayoutManager(context, orientation, reverse));
        if (controller == null) {
            controller = AnimationUtils.loadLayoutAnimation(context, animationRes);
        }
        controller.getAnimation().setDuration(animationDuration);
        setLayoutAnimation(controller);
    }
}
