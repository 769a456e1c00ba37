/*
 * Keeps the single Application object in a static field for code that has no Context, sets up the
 * LitePal database, and builds the path of the public picture folder.
 */
package ralsavel.celiang.two;

import android.app.Application;
import android.os.Environment;

import com.uheiz.sizhj.iyng.R;

import java.io.File;

import org.litepal.LitePal;

/**
 * The application: opens the LitePal database and knows where saved images go.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The field stays null until onCreate runs, so getInstance callers must not run earlier.
        instance = this;
        LitePal.initialize(this);
    }

    /**
     * 图片保存目录：相册下以应用名命名的文件夹
     */
    public String getSavePath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        return dir.getAbsolutePath();
    }
}
