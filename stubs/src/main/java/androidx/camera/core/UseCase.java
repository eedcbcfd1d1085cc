// Stand-in for CameraX (served only at versions whose resources this aapt cannot read): the camera
// is a device. A use case is bound to a lifecycle by ProcessCameraProvider.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
