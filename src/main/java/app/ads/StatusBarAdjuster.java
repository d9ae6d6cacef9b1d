/*
 * Resizes the activity's content view whenever the visible window area changes: a large shortfall
 * shrinks it to the visible height, otherwise it goes back to the height it had on first layout.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class StatusBarAdjuster
{
    public FrameLayout.LayoutParams layoutParams;
    public int statusBarHeight;
    public View contentView;
    public int originalHeight;
    public int lastVisibleHeight;
    public boolean firstLayout = true;
    
    public StatusBarAdjuster(Activity activity)
    {
        // The status bar height is read from the platform dimen resource and added back when
        // shrinking.
        int n = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = activity.getResources().getDimensionPixelSize(n);
        FrameLayout contentContainer = activity.findViewById(android.R.id.content);
        contentView = contentContainer.getChildAt(0);
        // The listener is added before layoutParams is set, which works because it only runs on a
        // later layout pass.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }
                
                Rect visibleFrame = new Rect();
                contentView.getWindowVisibleDisplayFrame(visibleFrame);
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                // lastVisibleHeight starts at 0, so the first pass always applies; after that only
                // a changed visible height triggers a new layout.
                if (visibleHeight != lastVisibleHeight) {
                    int rootHeight = contentView.getRootView().getHeight();
                    int heightDiff = rootHeight - visibleHeight;
                    
                    // E.g. root 2000 and visible 1200 give a gap of 800, above 500, so height
                    // becomes 1200 plus the status bar height; a gap of 100 restores
                    // originalHeight.
                    if (heightDiff > rootHeight / 4) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            layoutParams.height = rootHeight - heightDiff + statusBarHeight;
                        } else {
                            layoutParams.height = rootHeight - heightDiff;
                        }
                    } else {
                        layoutParams.height = originalHeight;
                    }
                    
                    contentView.requestLayout();
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
