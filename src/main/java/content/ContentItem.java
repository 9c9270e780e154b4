package content;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.ContinueWatching;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveStream;

/**
 * One row of the DbContents table: an Item stored under a Category (content_category_id), with the
 * continue-watching, episode and live fields the DAOs read and write. Deleting the Category deletes
 * its rows (ON DELETE CASCADE).
 */
@Entity(tableName = "DbContents", foreignKeys = @ForeignKey(entity = Category.class, parentColumns = "categoryId",
        childColumns = "content_category_id", onDelete = ForeignKey.CASCADE))
public class ContentItem extends Item {

    @ColumnInfo(name = "continueWatching")
    public ContinueWatching continueWatching;

    @ColumnInfo(name = "content_category_id")
    public String contentCategoryId;

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "content_id")
    public int contentId;

    @ColumnInfo(name = "content_video_ads_id")
    public String contentVideoAdsId;

    @ColumnInfo(name = "season_number")
    public String seasonNumber;

    public String seriesName;

    public int episodeNumber;

    public String seasonName;

    public int seasonsCount;

    public LiveStream liveStream;
}
