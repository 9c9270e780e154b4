package contracts;

/**
 * The app's data source for user, profile and catalogue data (UserRepository).
 */
public interface DataRepository {
}
