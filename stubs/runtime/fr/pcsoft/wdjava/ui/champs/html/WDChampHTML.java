package fr.pcsoft.wdjava.ui.champs.html;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an HTML
 * control; its value is the HTML. Robolectric's WebView draws nothing, so the control is a
 * TextView showing the HTML as formatted text (Android's Html.fromHtml: paragraphs, bold,
 * links...; styles such as a background colour are not drawn), which a screenshot shows and
 * which scrolls.
 */
public class WDChampHTML extends WDChamp
{
	public WDChampHTML()
	{
	}
	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.TextView vue = new android.widget.TextView(contexte);
		vue.setMovementMethod(new android.text.method.ScrollingMovementMethod());
		return vue;
	}
	/** The HTML (the value only: the caption is not shown). */
	protected String getTexteAffiche()
	{
		return m_valeur == null ? "" : m_valeur.getString();
	}
	protected void majVue()
	{
		super.majVue();
		if (m_vue instanceof android.widget.TextView)
		{
			// The blank lines a closing paragraph leaves at the end are not shown.
			android.text.SpannableStringBuilder texte = new android.text.SpannableStringBuilder(android.text.Html.fromHtml(getTexteAffiche(), android.text.Html.FROM_HTML_MODE_LEGACY));
			int n = texte.length();
			while (n > 0 && Character.isWhitespace(texte.charAt(n - 1)))
				n--;
			((android.widget.TextView) m_vue).setText(texte.delete(n, texte.length()));
		}
	}
	public void setParamSecurite(boolean p0, boolean p1)
	{
	}
	public void setParamZoom(boolean p0)
	{
	}
}
