// Stand-in for the app's API server (cannot be had here): the token that the app's hidden-string tables
// (app.text.HiddenStrings) give for a key that no setting assigns, "s" + the key's digits. The server
// routes and names fields by these tokens where the app's code builds a path, header or field from a key.
package server;

final class Hidden {

    private Hidden() {
    }

    static String token(long key) {
        return "s" + Math.abs(key);
    }
}
