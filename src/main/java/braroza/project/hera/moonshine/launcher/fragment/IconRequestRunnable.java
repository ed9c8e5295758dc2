/*
 * Wraps owner.sendIconRequests() as a Runnable so that sendIconsInBackground can start it on its
 * own thread.
 */
package braroza.project.hera.moonshine.launcher.fragment;

final class IconRequestRunnable implements Runnable
{
	final IconRequestFragment owner;
	
	IconRequestRunnable(IconRequestFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run() 
	{
		owner.sendIconRequests();
	}

}
