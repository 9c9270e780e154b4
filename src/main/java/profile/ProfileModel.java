package profile;

/**
 * The profile bound as variable 55 of the profile image layout (PosterImageBinding). The layout
 * only type-checks it and reads nothing from it.
 */
public class ProfileModel {
}
