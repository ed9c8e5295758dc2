package braroza.project.hera.moonshine.launcher.fragment;

public interface IconRequestCallbacks {

    public void appendText(StringBuilder textToAppend);

    public void reset();

}
