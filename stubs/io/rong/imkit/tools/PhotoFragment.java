// Stand-in for the RongCloud IM kit's PhotoFragment: shows a picture from a local URI, downloads nothing.
package io.rong.imkit.tools;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Full-size picture screen. initPhoto shows the photo, read through the content resolver and
 * decoded, when its URI is local (file:, content: or android.resource:) and reports onDownloaded(photo); a remote photo is never fetched: the local
 * thumbnail, if any, is shown instead and onDownloadError() is reported.
 */
public class PhotoFragment extends Fragment {

    public interface PhotoDownloadListener {
        void onDownloaded(Uri uri);

        void onDownloadError();
    }

    private ImageView imageView;
    private Uri shownUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (shownUri != null) {
            show(shownUri);
        }
        return imageView;
    }

    public void initPhoto(Uri photo, Uri thumbnail, PhotoDownloadListener listener) {
        boolean photoIsLocal = isLocal(photo);
        shownUri = photoIsLocal ? photo : (isLocal(thumbnail) ? thumbnail : null);
        if (imageView != null && shownUri != null) {
            show(shownUri);
        }
        if (listener != null) {
            if (photoIsLocal) {
                listener.onDownloaded(photo);
            } else {
                listener.onDownloadError();
            }
        }
    }

    private void show(Uri uri) {
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // An unreadable picture leaves the view empty.
            imageView.setImageDrawable(null);
        }
    }

    /** The URI on screen, or null when nothing local could be shown. */
    public Uri getShownUri() {
        return shownUri;
    }

    private static boolean isLocal(Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return scheme.equals("file") || scheme.equals("content") || scheme.equals("android.resource");
    }
}
