/*
 * Room relation result that pairs one category row with every content item whose
 * content_category_id equals its categoryId.
 */
package category

import androidx.room.Embedded
import androidx.room.Relation
import com.ixronia.player.data.models.Category
import content.ContentItem

class CategoryWithContents(
    @Embedded val category: Category?,
    @Relation(
        parentColumn = "categoryId",
        entityColumn = "content_category_id"
    )
    val contents: List<ContentItem>
)
