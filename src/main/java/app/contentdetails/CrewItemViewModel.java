/*
 * Builds the display data for one crew member: the name goes into the title LiveData and a single
 * image URL into imageUrl. The URL is picked by switching on an image design type. Each case reads
 * a fixed size variant of the matching image group and falls back to an empty string when the
 * images, the group or the variant is null.
 */
package app.contentdetails;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.di.BaseItemViewModel;
import com.ixronia.player.data.models.ContentImages;
import com.ixronia.player.data.models.CrewItem;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.vod.R;

public final class CrewItemViewModel extends BaseItemViewModel {
    public final CrewItem crewItem;
    public final MutableLiveData<String> title;
    public final ObservableField<String> imageUrl;

    public CrewItemViewModel(CrewItem crewItem) {
        this.title = new MutableLiveData<>();
        this.imageUrl = new ObservableField<>();
        this.crewItem = crewItem;

        // setValue requires the main thread, so this constructor must run there.
        this.title.setValue(crewItem.name);
        ContentImages contentImages = crewItem.images;
        // designType is fixed to LOGO, so only the LOGO case runs. For example, images with
        // logo.LG set give that URL, and images with a null logo give an empty URL.
        ImageDesignType designType = ImageDesignType.LOGO;
        DeviceType deviceType = DeviceType.MOBILE;
        String url = "";
        // Most cases read the MD variant, but HORIZONTAL_LG reads SM, and BANNER and LOGO read LG.
        switch (designType) {
            case VERTICAL_LG:
                if (contentImages != null && contentImages.verticalLG != null && contentImages.verticalLG.MD != null) {
                    url = contentImages.verticalLG.MD;
                }
                break;
            case VERTICAL_SM:
                if (contentImages != null && contentImages.verticalSM != null && contentImages.verticalSM.MD != null) {
                    url = contentImages.verticalSM.MD;
                }
                break;
            case HORIZONTAL_LG:
                if (contentImages != null && contentImages.horizontalLG != null && contentImages.horizontalLG.SM != null) {
                    url = contentImages.horizontalLG.SM;
                }
                break;
            case HORIZONTAL_SM:
                if (contentImages != null && contentImages.horizontalSM != null && contentImages.horizontalSM.MD != null) {
                    url = contentImages.horizontalSM.MD;
                }
                break;
            case ORIGINAL:
                if (contentImages != null && contentImages.original != null && contentImages.original.MD != null) {
                    url = contentImages.original.MD;
                }
                break;
            case LIVE:
                if (contentImages != null && contentImages.live != null && contentImages.live.MD != null) {
                    url = contentImages.live.MD;
                }
                break;
            case BANNER:
                if (contentImages != null && contentImages.banner != null && contentImages.banner.LG != null) {
                    url = contentImages.banner.LG;
                }
                break;
            case BANNER_MOB:
                if (contentImages != null && contentImages.bannerMOB != null && contentImages.bannerMOB.MD != null) {
                    url = contentImages.bannerMOB.MD;
                }
                break;
            case LOGO:
                if (contentImages != null && contentImages.logo != null && contentImages.logo.LG != null) {
                    url = contentImages.logo.LG;
                }
                break;
            default:
                break;
        }
        // imageUrl always receives a non-null string, which is empty when no variant was found.
        this.imageUrl.set(url);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_crew;
    }
}
