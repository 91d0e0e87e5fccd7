/*
 * Supplies the generic type Gson needs to parse one video link.
 */
package app.renvivo.video;

import com.google.gson.reflect.TypeToken;
import com.ixnorix.merolagani.acl.mvvm.model.video.OnlineRenviVoVideoLink;

public final class VideoLinkType extends TypeToken<OnlineRenviVoVideoLink> {
}
