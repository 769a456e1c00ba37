/*
 * Stand-in for the image preview library (not served): K() shows the image at the index in a
 * full-screen dialog; a tap closes it. I and J are options of the real preview's own buttons,
 * which this stand-in doesn't draw.
 */
package f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class a {

    private static final a INSTANCE = new a();

    private Context context;
    private int index;
    private List<String> urls;

    public static a l() {
        return INSTANCE;
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a H(int index) {
        this.index = index;
        return this;
    }

    public a G(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public a I(boolean show) {
        return this;
    }

    public a J(boolean show) {
        return this;
    }

    public void K() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setContentDescription(urls.get(index));
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.show();
        Glide.with(context).load(urls.get(index)).into(image);
    }
}
