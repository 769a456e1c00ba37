/*
 * Stand-in for ButterKnife's Unbinder: the type every *_ViewBinding class implements.
 */
package butterknife;

/**
 * Has no unbind() and no EMPTY, unlike ButterKnife's Unbinder.
 */
public interface Unbinder {
}
