// Stand-in for the RongCloud IM kit's ImageInputProvider: the "pick a picture" input extension (recorded only).
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

public class ImageInputProvider extends InputProvider.ExtendProvider {

    public ImageInputProvider(RongContext context) {
        super(context);
    }
}
