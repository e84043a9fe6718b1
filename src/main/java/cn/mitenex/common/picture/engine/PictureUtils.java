/*
 * Connects PictureSelector's crop step to the app's ImageCropActivity. When the selector asks for
 * a crop, ImageFileCropEngine turns the source uri into a file path, copying content uris into the
 * cache, and adds an invisible CropResultFragment under the selector's fragment. That fragment
 * launches the crop activity once and removes itself when the result comes back. It then calls the
 * selector fragment's onActivityResult with the selector's own request code: RESULT_OK with the
 * cropped file's uri and pixel size on success, otherwise RESULT_CANCELED.
 */
package cn.mitenex.common.picture.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.mitenex.common.activity.ImageCropActivity;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的裁剪：交给应用自己的 ImageCropActivity
 */
public class PictureUtils {

    /** Result code of ImageCropActivity, with the cropped file in extra "filePath". */
    private static final int RESULT_IMAGE_CROP = 1003;

    /**
     * Crops the picked picture in ImageCropActivity and hands the cropped file back to
     * PictureSelector as its cut path (LocalMedia.getCutPath()).
     */
    public static class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            String path = toFilePath(fragment.requireContext(), srcUri);
            // The selector's request code travels in the helper's arguments, so the result reaches
            // the selector under the code it asked with.
            CropResultFragment.start(fragment, path, requestCode);
        }
    }

    /**
     * Invisible child of PictureSelector's fragment: starts ImageCropActivity and answers the
     * selector's onActivityResult(requestCode, RESULT_OK, output uri) the way its crop contract
     * expects (Crop.getOutput).
     */
    public static class CropResultFragment extends Fragment {
        private static final String ARG_PATH = "path";
        private static final String ARG_REQUEST_CODE = "requestCode";
        /**
         * The code for this fragment's own startActivityForResult call, kept apart from the
         * selector's request code stored in the arguments.
         */
        private static final int REQUEST_IMAGE_CROP = 1;

        static void start(Fragment host, String path, int requestCode) {
            CropResultFragment fragment = new CropResultFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PATH, path);
            args.putInt(ARG_REQUEST_CODE, requestCode);
            fragment.setArguments(args);
            // Added as a child of the selector's fragment, so getParentFragment later returns it
            // as the receiver of the result. commitAllowingStateLoss lets the add go through even
            // after the host has saved its state.
            host.getChildFragmentManager().beginTransaction()
                    .add(fragment, CropResultFragment.class.getName())
                    .commitAllowingStateLoss();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the fragment is re-created from saved state, the crop activity has already been
            // started, so it is not launched a second time.
            if (savedInstanceState == null) {
                Intent intent = new Intent(requireContext(), ImageCropActivity.class);
                intent.putExtra("path", requireArguments().getString(ARG_PATH));
                startActivityForResult(intent, REQUEST_IMAGE_CROP);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_IMAGE_CROP) {
                return;
            }
            Fragment host = getParentFragment();
            int selectorRequestCode = requireArguments().getInt(ARG_REQUEST_CODE);
            // Each crop adds a new helper, so each one removes itself once its single result
            // arrives.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (host == null) {
                return;
            }
            String filePath = data == null ? null : data.getStringExtra("filePath");
            // Only ImageCropActivity's own code 1003 with a path counts as success; back
            // navigation or any other code takes the cancel branch.
            if (resultCode == RESULT_IMAGE_CROP && filePath != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the image header, giving width and height without
                // allocating a bitmap; if decoding fails, both are set to -1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                Intent output = new Intent();
                // The selector reads the cropped file from this extra and its size from the two
                // extras below.
                output.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
                output.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, options.outWidth);
                output.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, options.outHeight);
                // Called straight on the host fragment, because the selector expects its crop
                // result in its own onActivityResult under its original request code.
                host.onActivityResult(selectorRequestCode, Activity.RESULT_OK, output);
            } else {
                host.onActivityResult(selectorRequestCode, Activity.RESULT_CANCELED, data);
            }
        }
    }

    /**
     * ImageCropActivity reads a file path: a content uri is copied into the cache first.
     */
    private static String toFilePath(Context context, Uri uri) {
        // A uri with no scheme is treated as a plain path, e.g. "/sdcard/a.jpg" is returned as it
        // is.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), "ImagePicker/cropSource");
        dir.mkdirs();
        // A timestamped name keeps successive crop sources from overwriting each other; the copies
        // are left in the cache directory.
        File file = new File(dir, "CROP_SOURCE_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
