/*
 * Hands the picker's crop request to uCrop: the crop screen is launched from the picker's
 * fragment, so its result comes back to that fragment.
 */
package com.base.common.pictureSelect;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * Crops the picked image with uCrop; the picker reads the result under requestCode.
 */
public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // uCrop writes the cropped image to destinationUri; the dataSource list is not used.
        UCrop uCrop = UCrop.of(srcUri, destinationUri);
        fragment.startActivityForResult(uCrop.getIntent(fragment.requireContext()), requestCode);
    }
}
