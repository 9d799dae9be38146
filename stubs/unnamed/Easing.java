// Stand-in for androidx.compose.animation.core.Easing.
package unnamed;

public interface Easing {
    Easing LINEAR = fraction -> fraction;

    float transform(float fraction);
}
