package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.File;

/** The Uri-to-file copy under another name: see {@link UriFileUtils#getFile}. */
public final class c_2 {
  private c_2() {}

  @Nullable
  public static File q(Context context, Uri uri) {
    return UriFileUtils.getFile(context, uri);
  }
}
