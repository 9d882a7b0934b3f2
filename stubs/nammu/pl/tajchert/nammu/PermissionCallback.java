// Stands in for the runtime-permission callback of the Nammu library (pl.tajchert.nammu):
// told once whether the permission asked for was granted or refused.
package pl.tajchert.nammu;

public interface PermissionCallback {

    void permissionGranted();

    void permissionRefused();
}
