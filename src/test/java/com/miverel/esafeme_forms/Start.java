package com.miverel.esafeme_forms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app under Robolectric from its launcher, and for the
 * window it stops on prints the texts on screen and saves a screenshot under target/captures/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start()
	{
		Pilote pilote = new Pilote().demarrer();
		System.out.println("Windows shown: " + pilote.getFenetresMontrees());
		if (pilote.getFenetre() != null)
		{
			System.out.println(pilote.getFenetre().getNom() + " shows: " + pilote.textes());
			System.out.println("Screenshot: " + pilote.capturer().getAbsolutePath());
		}
	}
}
