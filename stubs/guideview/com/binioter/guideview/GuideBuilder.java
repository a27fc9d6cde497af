// Stand-in for binioter GuideView's com.binioter.guideview.GuideBuilder: collects the components of a guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    final List<Component> components = new ArrayList<>();
    int alpha = 150;
    View target;
    OnVisibilityChangedListener listener;

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public GuideBuilder setTargetView(View view) { target = view; return this; }
    public GuideBuilder setAlpha(int alpha) { this.alpha = alpha; return this; }
    /**
     * The corner, padding and style are ignored here, while GuideView uses them to shape the
     * highlight around the target.
     */
    public GuideBuilder setHighTargetCorner(int corner) { return this; }
    public GuideBuilder setHighTargetPadding(int padding) { return this; }
    public GuideBuilder setHighTargetGraphStyle(int style) { return this; }
    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) { listener = l; return this; }
    public GuideBuilder addComponent(Component component) { components.add(component); return this; }

    public Guide createGuide() {
        return new Guide(this);
    }
}
