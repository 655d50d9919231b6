package com.talderex.realty.glideimageview;

import com.bumptech.glide.load.engine.GlideException;

/** Progress of one image load: 0..100, whether it has ended, and the failure if it failed. */
public interface OnProgressListener {
    void onProgress(int progress, boolean isComplete, GlideException exception);
}
