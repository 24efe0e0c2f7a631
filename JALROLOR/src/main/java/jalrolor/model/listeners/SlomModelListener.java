/*
 * Callback interface with one no-argument method each for model open and close events.
 */
package jalrolor.model.listeners;

public interface SlomModelListener
{
	void slomModelOpened();
	void slomModelClosed();
}
