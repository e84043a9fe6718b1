/*
 * Lets the user crop the image file named by the "path" extra and returns the saved crop's path to
 * the caller. onCreate hooks up the buttons, sizes the crop view's focus box, and decodes the
 * image scaled down to fit the screen. Confirm asks the crop view to save into the cache directory
 * at 800 by 800. The view reports back through onBitmapSaveSuccess, which sets result code 1003
 * and finishes. onDestroy recycles the decoded bitmap.
 */
package cn.mitenex.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.mitenex.common.R;

import java.io.File;

public class ImageCropActivity extends AppCompatActivity implements CropImageView.OnBitmapSaveCompleteListener, View.OnClickListener{

    private CropImageView mCropImageView;
    private Bitmap mBitmap;
    /**
     * Fixed to true, so onCreate always takes the rectangle branch.
     */
    private final boolean mIsSaveRectangle = true;  //是否采用矩形头像裁剪 否则 圆形裁剪
    /**
     * Given in dp here; onCreate overwrites both with pixels, so 280 at density 3.0 becomes 840.
     */
    private int focusWidth = 280;
    private int focusHeight = 280;

    /**
     * Pixel size of the saved crop, passed to saveBitmapToFile on confirm.
     */
    private final int mOutputX = 800;
    private final int mOutputY = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        mCropImageView = findViewById(R.id.cv_crop_image);
        mCropImageView.setOnBitmapSaveCompleteListener(this);

        // Converts dp to pixels on this device before the values reach the crop view.
        focusWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, focusWidth, this.getResources().getDisplayMetrics());
        focusHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, focusHeight, this.getResources().getDisplayMetrics());
        if (mIsSaveRectangle) {
            mCropImageView.setFocusStyle(CropImageView.Style.RECTANGLE);
            mCropImageView.setFocusWidth(focusWidth);
            mCropImageView.setFocusHeight(focusHeight);
        } else {  //头像一般为圆形
            mCropImageView.setFocusStyle(CropImageView.Style.CIRCLE);
            mCropImageView.setFocusWidth(focusWidth);
            mCropImageView.setFocusHeight(focusHeight);
        }

        final String path = getIntent().getStringExtra("path");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without allocating pixels, and
        // calculateInSampleSize needs those sizes.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // The screen size is the target, so the decoded bitmap is roughly screen-sized rather than
        // full resolution.
        options.inSampleSize = calculateInSampleSize(options, dm.widthPixels, dm.heightPixels);
        options.inJustDecodeBounds = false;
        mBitmap = BitmapFactory.decodeFile(path, options);
        mCropImageView.setImageBitmap(mBitmap);
    }

    /**
     * Returns 1 when the image fits both sides. Otherwise it divides the longer side by the
     * matching target side with integer division, so 4000x3000 against 1080x2340 gives 4000 / 1080
     * = 3.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width, height;
        width = options.outWidth;
        height = options.outHeight;

        if (height <= reqHeight && width<=reqWidth) { // 如果高度宽度都小于需要的尺寸则不进行缩放
            return 1;
        } else {  // 否则计算比例
            return width>height?width / reqWidth:height / reqHeight;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.btn_ok) {
            File cropFile = new File(getCacheDir() + "/ImagePicker/cropTemp/");
            // The save result comes back through onBitmapSaveSuccess or onBitmapSaveError, because
            // onCreate registered this activity as the listener.
            mCropImageView.saveBitmapToFile(cropFile, mOutputX, mOutputY, true);
        }
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        Intent intent = new Intent();
        intent.putExtra("filePath", file.getPath());
        // The caller reads the path from the "filePath" extra under result code 1003.
        setResult(1003, intent);
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null and isRecycled checks keep a second onDestroy from recycling twice.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }
}
