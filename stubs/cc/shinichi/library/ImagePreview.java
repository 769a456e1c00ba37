/*
 * Stand-in for the image preview library (not served): start() shows the image at the index in a
 * full-screen dialog; a tap closes it. The close and download button options are the real
 * preview's own buttons, which this stand-in doesn't draw.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> urls;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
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
