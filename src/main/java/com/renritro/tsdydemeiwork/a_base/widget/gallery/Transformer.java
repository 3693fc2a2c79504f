package com.renritro.tsdydemeiwork.a_base.widget.gallery;

import android.view.View;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

/**
 * Gallery look: the centred card at full size, its neighbours smaller and paler by their distance
 * from the centre (fraction 0 at the centre, 1 one card away).
 */
public class Transformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        float distance = Math.min(1f, Math.abs(fraction));
        float scale = 1f - 0.2f * distance;
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1f - 0.3f * distance);
    }
}
