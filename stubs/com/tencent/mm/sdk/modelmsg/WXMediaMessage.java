// Stand-in for the WeChat SDK's WXMediaMessage: the shared item (title, description, thumbnail, media).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    /** The shared medium, e.g. a web page. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
