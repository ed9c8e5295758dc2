/*
 * Has no methods; SilkListView only stores an instance, and ScrollStateListener only checks it
 * against null.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.list;

public interface SilkScrollListener {
}
