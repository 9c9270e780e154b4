package com.ixronia.vod;

/**
 * What the data-binding compiler would have generated: the binding variable ids, with the values
 * the bindings switch on (the table in DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  public static final int _all = 0;
  public static final int activeView = 1;
  public static final int activity = 2;
  public static final int adapter = 3;
  public static final int ageRating = 4;
  public static final int backClickListener = 5;
  public static final int brightCoveViewModel = 6;
  public static final int category = 7;
  public static final int checkObs = 8;
  public static final int description = 9;
  public static final int emptyMessage = 10;
  public static final int episode = 11;
  public static final int episodeDialogViewModel = 12;
  public static final int episodeViewModel = 13;
  public static final int event = 14;
  public static final int fragment = 15;
  public static final int hasContinueWatching = 16;
  public static final int hasNetwork = 17;
  public static final int hasResults = 18;
  public static final int index = 19;
  public static final int isAllOpened = 20;
  public static final int isArabic = 21;
  public static final int isCapital = 22;
  public static final int isEpisode = 23;
  public static final int isLoading = 24;
  public static final int isOpened = 25;
  public static final int isPassShown = 26;
  public static final int isSearching = 27;
  public static final int item = 28;
  public static final int landingActivity = 29;
  public static final int locale = 30;
  public static final int loginViewModel = 31;
  public static final int mProfile = 32;
  public static final int marksList = 33;
  public static final int model = 34;
  public static final int name = 35;
  public static final int needExtraKeys = 36;
  public static final int playerViewModel = 37;
  public static final int position = 38;
  public static final int profile = 39;
  public static final int profilesViewModel = 40;
  public static final int rv = 41;
  public static final int searchQuery = 42;
  public static final int season = 43;
  public static final int settingsViewModel = 44;
  public static final int signUpViewModel = 45;
  public static final int socialViewModel = 46;
  public static final int specialCharacters = 47;
  public static final int stateListener = 48;
  public static final int subscriptionState = 49;
  public static final int subscriptionValidity = 50;
  public static final int text = 51;
  public static final int tryAgainListener = 52;
  public static final int userEmail = 53;
  public static final int userName = 54;
  public static final int viewModel = 55;

  // Names that callers from other versions use and this table lacks. LoginActivityBinding takes
  // its SocialLoginViewModel on id 46 (socialViewModel).
  public static final int socialLoginViewModel = 46;

  // No binding switches on it, so setVariable(operations, ...) is refused (returns false).
  public static final int operations = 56;

  // The OTP screen's variables (activity_otp, ActivityOtpBindingImpl); the mapper's table lists no name for them.
  public static final int phoneNumber = 57;
  public static final int showRetakeOtp = 58;
}
