package app.repo

import com.ixronia.player.data.models.Item
import app.resource.SafeResource

 /**
  * Built per call in removeFromWatchList2 with the list being removed.
  */
 class RemoveFromWatchListLoader( val repo: MainRepo,
                                  val items:ArrayList<Item>): SafeResource<List<Item>>() {

}
