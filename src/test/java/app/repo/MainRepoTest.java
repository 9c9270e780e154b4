/*
 * Tests MainRepo's home rows against the local ApiServer and the app's Room database. fetch turns
 * the repository's callback into a blocking call, while cachedRows and cached query the category
 * DAO on a separate thread. The tests use these helpers to wait until the repository has stored
 * its rows before they alter the database or stop the server. HomeFragmentTest also polls
 * cachedRows.
 */
package app.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callback.ResultCallback;
import app.error2.ApiError;
import com.ixronia.player.data.models.Category;
import com.ixronia.vod.Device;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The home rows' Room cache: what the server sent last is shown when the server cannot be reached. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class MainRepoTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    public static List<Category> fetch(MainRepo repo) {
        AtomicReference<List<Category>> rows = new AtomicReference<>();
        // The arguments 1, en and home match the keys that cachedRows and cached query, so all
        // three see the same rows. onError leaves rows null, so fetch returns whatever rows holds
        // when waitFor returns, which is null if only an error came.
        repo.fetchCategories("1", "en", "home", new ResultCallback<List<Category>>() {
            @Override
            public void onSuccess(List<Category> list) {
                rows.set(list);
            }

            @Override
            public void onError(ApiError error) {
            }
        });
        Device.waitFor(() -> rows.get() != null);
        return rows.get();
    }

    /** The number of home rows in the cache. */
    public static int cachedRows() {
        // The DAO query runs on a new thread while get blocks the caller. An exception from the
        // query arrives wrapped and is rethrown as an AssertionError, which fails the calling
        // test.
        FutureTask<Integer> query = new FutureTask<>(() ->
                BaseApplication.database.categoryDao().getCategoriesWithContents("1", "en", "home").size());
        new Thread(query).start();
        try {
            return query.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static boolean cached() {
        // True once the first home row and its contents are stored; the tests use it with waitFor
        // to know that the repository's write has finished.
        FutureTask<Boolean> query = new FutureTask<>(() ->
                !BaseApplication.database.categoryDao().getFirstCategoryWithContents("1", "en", "home").isEmpty());
        new Thread(query).start();
        try {
            return query.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void whileTheServersTimestampIsUnchangedTheRowsComeFromTheCache() throws Exception {
        MainActivityTest.signedIn();
        MainRepo repo = new MainRepo(UserRepository.getInstance(), BaseApplication.database);
        assertEquals("New films", fetch(repo).get(1).name);
        assertTrue(Device.waitFor(MainRepoTest::cached));
        // A cached row changed here shows whether the next rows are the cache's or the server's.
        FutureTask<Void> rename = new FutureTask<>(() -> {
            BaseApplication.database.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE Category SET cat_name = ? WHERE cat_name = ?", new Object[] {"Cached films", "New films"});
            return null;
        });
        new Thread(rename).start();
        rename.get();
        // The same index now reads Cached films, a name that only the database holds.
        assertEquals("Cached films", fetch(repo).get(1).name);
    }

    @Test
    public void withTheServerDownTheRowsComeFromTheCache() throws Exception {
        MainActivityTest.signedIn();
        MainRepo repo = new MainRepo(UserRepository.getInstance(), BaseApplication.database);
        assertEquals(4, fetch(repo).size());
        // The rows are written to Room off the main thread, as the app reads them.
        assertTrue(Device.waitFor(MainRepoTest::cached));

        // The server is stopped inside try, so finally restarts it even when an assertion fails,
        // and later tests find it running.
        ApiServer.stop();
        try {
            List<Category> cached = fetch(repo);
            assertEquals(4, cached.size());
            assertEquals("New films", cached.get(1).name);
        } finally {
            ApiServer.start();
        }
    }
}
