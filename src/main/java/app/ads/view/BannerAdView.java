/*
 * ViewGroup that sizes itself from its first child and centers that child inside its bounds. With
 * no visible child, it takes its size from the ad size the delegate holds. The listener, size and
 * unit id getters and setters all forward to the p2_2 delegate, which the constructor creates.
 * Only the first child takes part in measuring and layout.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.mk0;

import e1.c_2;
import e1.g_2;

import l1.p2_2;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public class BannerAdView extends ViewGroup {

    /**
     * Assigned once in the constructor and the target of every getter and setter here.
     */
    @NotOnlyInitialized
    private p2_2 delegate;

    public c_2 getAdListener() {
        return delegate.d();
    }

    public g_2 getAdSize() {
        return delegate.e();
    }

    public String getAdUnitId() {
        return delegate.m();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Centering splits the spare space evenly with integer division: a 400-wide parent and
            // a 321-wide child give childLeft 39, and a child wider than the parent gets a
            // negative offset.
            int childLeft = (r - l - width) / 2;
            int childTop = (b - t - height) / 2;

            child.layout(childLeft, childTop, width + childLeft, height + childTop);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            // The child is measured against the parent's own specs, and its measured size becomes
            // this view's desired size.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            g_2 adSize = null;

            // A NullPointerException from the delegate is logged, and width and height stay at 0.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                mk0.e("Unable to retrieve ad size.", e);
            }

            if (adSize != null) {
                Context context = getContext();
                width = adSize.d(context);
                height = adSize.b(context);
            }
        }
        // Suggested minimums apply first, then resolveSize fits the result to the parent's spec:
        // under AT_MOST 300 a desired 320 becomes 300, and under EXACTLY the spec size wins.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdListener(c_2 adListener) {
        delegate.t(adListener);
    }

    public void setAdSize(g_2 adSize) {
        delegate.u(adSize);
    }

    public void setAdUnitId(String adUnitId) {
        delegate.w(adUnitId);
    }

    protected BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new p2_2();
    }
}
