package bindingadapters;

/**
 * The helper that app.di.ItemAdapter creates with each adapter and keeps in its helper field. No
 * caller reads anything from it, so it holds no members.
 */
public final class AdapterHelper {
}
