/*
 * Gives bindings the app's ImageAdapter to use for binding adapter calls.
 */
package android.databinding;

public interface DataBindingComponent {
    com.bravonia.xwc.AppComponent.ImageAdapter getImageAdapter();
}
