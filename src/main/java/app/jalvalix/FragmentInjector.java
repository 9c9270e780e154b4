/*
 * Lets an injector component supply the dependencies of a TrackFragment.
 */
package app.jalvalix;

public interface FragmentInjector{
  void inject(TrackFragment component);
}
