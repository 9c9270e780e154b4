/*
 * Lets an injector component supply the dependencies of a TvTrackDialog.
 */
package app.jalvalix;

public interface ViewInjector{
  void inject(TvTrackDialog tvTrackDialog);

}
