package braroza.project.hera.moonshine.launcher.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ViewFlipper;

import braroza.project.hera.moonshine.launcher.R;

/**
 * The tour: a few pages shown one at a time. Next turns the page and closes the tour after the
 * last one; Skip and Back close it at once.
 */
public class WelcomeBase extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ViewFlipper pages = (ViewFlipper) findViewById(R.id.welcome_pages);
        findViewById(R.id.welcome_next).setOnClickListener(new NextPageListener(this, pages));
        findViewById(R.id.welcome_skip).setOnClickListener(new SkipListener(this));
    }
}
