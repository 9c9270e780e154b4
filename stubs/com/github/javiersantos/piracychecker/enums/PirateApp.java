// Stand-in for PiracyChecker (not served by any registry): an app found on the device that the check counts as piracy.
package com.github.javiersantos.piracychecker.enums;

/**
 * Only passed as null: the stand-in licence server looks for no apps on the device.
 */
public class PirateApp {
}
