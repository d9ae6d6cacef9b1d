/*
 * Runs on the UI thread once the ad list has been filled. It loads the first item's adImage into
 * the activity's adImageView. It also makes a click on that view open the first item's adUrl
 * through an ACTION_VIEW intent. The items list, adImageView and startActivity all come from the
 * NoWhiteActivity held by the UiMessenger, so that activity and its list are shared state. When
 * the list is empty, nothing is loaded and no click listener is set.
 */
package app.ads;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.sollafen.ntk77.NoWhiteActivity;

import java.util.Objects;

public class AdImageLoader implements Runnable {
    public final UiMessenger host;

    @Override
    public void run() {
        if (host.activity.items.size() != 0) {
            NoWhiteActivity activity = host.activity;
            Objects.requireNonNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            i.c.a.k_2 requestManager = i.c.a.b.a(activity).f.c(activity);
            String imageUrl = host.activity.items.get(0).adImage;
            i.c.a.j_2 request = new i.c.a.j_2(requestManager.a_4, requestManager, Drawable.class, requestManager.b).w(imageUrl);
            ImageView imageView = host.activity.adImageView;
            i.c.a.u.l_2.a();
            Objects.requireNonNull(imageView, "Argument must not be null");
            // Pick the transformation from the view's scale type unless one was already set
            i.c.a.s.a options = request;
            // The switch runs only when the test of request.a_4 against 2048 is false, request.o
            // is true and the view has a scale type. Otherwise options stays the request itself.
            // CENTER_INSIDE, the FIT_ cases and FIT_XY also set options.z to true, while
            // CENTER_CROP leaves it alone.
            if (!i.c.a.s.a.e(request.a_4, 2048) && request.o && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        options = request.clone().f(i.c.a.o.x.c.l_2.c, new i.c.a.o.x.c.i_2());
                        break;
                    case CENTER_INSIDE:
                        options = request.clone().f(i.c.a.o.x.c.l_2.b, new i.c.a.o.x.c.j_2());
                        options.z = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = request.clone().f(i.c.a.o.x.c.l_2.a, new i.c.a.o.x.c.q());
                        options.z = true;
                        break;
                    case FIT_XY:
                        options = request.clone().f(i.c.a.o.x.c.l_2.b, new i.c.a.o.x.c.j_2());
                        options.z = true;
                        break;
                    default:
                        break;
                }
            }
            Class transcodeClass = request.D;
            i.c.a.s.k.e target;
            // The target type follows request.D. Bitmap gets an i.c.a.s.k.b, any Drawable subtype
            // gets an i.c.a.s.k.d, and any other class throws IllegalArgumentException before a
            // load starts.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new i.c.a.s.k.b(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new i.c.a.s.k.d(imageView);
            }
            // options, either the request itself or a clone from the switch, is passed together
            // with the request and the target chosen above.
            request.v(target, null, options, i.c.a.u.e.a);
            // setOnClickListener replaces any earlier listener, so running this task again leaves
            // one listener on the view.
            host.activity.adImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The click target is read at click time, so the list must still be non-empty
                    // when the view is clicked.
                    intent.setData(Uri.parse(host.activity.items.get(0).adUrl));
                    host.activity.startActivity(intent);
                }
            });
        }
    }

    public AdImageLoader(UiMessenger host) {
        this.host = host;
    }
}
