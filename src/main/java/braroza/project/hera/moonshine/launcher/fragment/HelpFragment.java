/*
 * Fills the card_expanded_main layout with fourteen launcher cards. onCreateView inflates the
 * layout and keeps its card_scrollview; c() then runs one block per launcher key in fixed order.
 * Each block creates an a_2 and adds a LauncherCardHeader, a q given a drawable id, and a
 * LauncherCardAction to it. It then sets a launcherdescription TextView from an about string and
 * passes the a_2 to a header_expand_custom_area CardView. The public themeName field carries the
 * current key into each header and action constructor.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.cards.launcher.LauncherCardAction;
import braroza.project.hera.moonshine.launcher.fragment.cards.launcher.LauncherCardHeader;

import it.gmariotti.cardslib.library.a.a_2;
import it.gmariotti.cardslib.library.a.q;
import it.gmariotti.cardslib.library.view.CardView;

public final class HelpFragment extends Fragment {

	/**
	 * Holds the key of the block being built; c() assigns it before each block's constructors run
	 * and leaves it at "tsf" when done.
	 */
	public String themeName;
	/**
	 * Paired with key "&cd" in the value e() hands to the tracker.
	 */
	public final String tag = "HelpFrag";
	/**
	 * Assigned in onCreateView from card_scrollview; null before that, and stays null if no view
	 * was inflated.
	 */
	protected ScrollView scrollView;
	
	public HelpFragment() { }
	
	@Override
	public final void e() {
		super.e();
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", tag).a());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false: container only supplies layout parameters, and the fragment
		// framework attaches the returned view.
		View view = inflater.inflate(braroza.project.hera.moonshine.launcher.R.layout.card_expanded_main, container, false);
        if (view != null){
            scrollView = (ScrollView) view.findViewById(braroza.project.hera.moonshine.launcher.R.id.card_scrollview);
        }
		return view;
	}	
	
	@Override
	public final void c(Bundle savedInstanceState) {
		
			super.c(savedInstanceState);

			// Must be set before the header is constructed: the String is passed at construction
			// time, so a later assignment to themeName never reaches objects already built.
			themeName = "action";
			//ACTIONLAUNCHER			
			a_2 cardactionlauncher = new a_2(C.getApplicationContext());

	        LauncherCardHeader headeractionlauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        // The applyaction string goes to the header's a(String); the adw, apex, go and inspire
	        // blocks skip this call and give their headers only the key.
	        headeractionlauncher.a(getString(braroza.project.hera.moonshine.launcher.R.string.applyaction));
	        // Every block except the themer one calls e() on its header before adding it to the
	        // a_2.
	        headeractionlauncher.e();
	        // All fourteen blocks add parts to their a_2 in the same order: header, then q, then
	        // LauncherCardAction; keep that order when adding a launcher.
	        cardactionlauncher.a(headeractionlauncher);               

			// This block and the adw and apex blocks build q with the (byte) 0 overload; the other
			// eleven use the one-argument constructor.
			q actionlaunchercard = new q(C.getApplicationContext(), (byte) 0);
	        actionlaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.action_launcher);

			cardactionlauncher.a(actionlaunchercard); 
			
			// Looked up through C.findViewById, not the view from onCreateView; if the id is
			// absent the lookup yields null, setText throws NullPointerException, and every later
			// block is skipped.
			TextView textactionlauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionaction);
			textactionlauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutaction1));
	        
	        // Built while themeName is still "action", so this block's header and action share one
	        // key.
	        LauncherCardAction actionlauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardactionlauncher.a(actionlauncheraction);      
	        
	        // The CardView id and the description id both end in the block's key; a new block
	        // needs a matching pair in the layout, or the same NullPointerException follows.
	        CardView cardViewactionlauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_action);
	        // setCard runs last, after header, q and action are all added, so the CardView gets
	        // the a_2 with all three parts.
	        cardViewactionlauncher.setCard(cardactionlauncher);	
	        
	        
	        //ADW
	        
	        themeName = "adw";
			// Starts the adw block; themeName was reassigned just above, so the header below is
			// built with "adw".
			a_2 cardadw = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headeradw = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        // No a(String) call precedes e() here, unlike the action header.
	        headeradw.e();
	        cardadw.a(headeradw);               

			q adwcard = new q(C.getApplicationContext(), (byte) 0);
	        adwcard.a(braroza.project.hera.moonshine.launcher.R.drawable.adwex);

			cardadw.a(adwcard); 
			TextView textadw = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionadw);
			textadw.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutadw1));	        
	        // Assigns the value themeName already holds, so adwaction and headeradw are built with
	        // the same key.
	        themeName = "adw";
	        LauncherCardAction adwaction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardadw.a(adwaction);    
	        CardView cardViewadw = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_adw);
	        cardViewadw.setCard(cardadw);
	        
	        //APEX LAUNCHER
	        
	        themeName = "apex";
			// The apex block shares both differences of the adw block: no a(String) on its header,
			// and the (byte) 0 q constructor.
			a_2 cardapex = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headerapex = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headerapex.e();
	        cardapex.a(headerapex);               

			// The last of the three blocks that pass (byte) 0 to q.
			q apexcard = new q(C.getApplicationContext(), (byte) 0);
	        apexcard.a(braroza.project.hera.moonshine.launcher.R.drawable.apex_launcher);

			cardapex.a(apexcard); 
			TextView textapex = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionapex);
			textapex.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutapex1) );	        
	        LauncherCardAction apexaction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardapex.a(apexaction);    
	        CardView cardViewapex = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_apex);
	        cardViewapex.setCard(cardapex);
	        
	        //ATOM
	        themeName = "atom";
			// From the atom block onward, each q is created with the one-argument constructor.
			a_2 cardatom = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headeratom = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        // The atom header gets applyatom through a(String) before e(), matching the action
	        // header's two-step setup.
	        headeratom.a(getString(braroza.project.hera.moonshine.launcher.R.string.applyatom));
	        headeratom.e();
	        cardatom.a(headeratom);               

			q atomcard = new q(C.getApplicationContext());
	        atomcard.a(braroza.project.hera.moonshine.launcher.R.drawable.atom);

			cardatom.a(atomcard); 
			// Description text is set directly on the layout's TextView and is not added to the
			// a_2.
			TextView textatom = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionatom);
			textatom.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutatom1));

			LauncherCardAction  atomaction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardatom.a(atomaction);    
	        CardView cardViewatom = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_atom);
	        cardViewatom.setCard(cardatom);
	        
	        //AVIATE
	        themeName = "aviate";
			// The aviate block follows the atom pattern: applyaviate for the header, a
			// one-argument q, and the aviate drawable.
			a_2 cardaviate = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headeraviate = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headeraviate.a(getString(braroza.project.hera.moonshine.launcher.R.string.applyaviate));
	        headeraviate.e();
	        cardaviate.a(headeraviate);               

			q aviatecard = new q(C.getApplicationContext());
	        aviatecard.a(braroza.project.hera.moonshine.launcher.R.drawable.aviate);

			cardaviate.a(aviatecard); 
			TextView textaviate = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionaviate);
			textaviate.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutaviate1));
			// themeName is still "aviate" here, since nothing reassigns it between this block's
			// header and action.
			LauncherCardAction aviateaction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardaviate.a(aviateaction);    
	        CardView cardViewaviate = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_aviate);
	        cardViewaviate.setCard(cardaviate);
	        
	  
	        //GOLAUNCHER
	        
	        themeName = "go";
			// The go block, like adw and apex, gives its header only the key, with no a(String)
			// call.
			a_2 cardgolauncher = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headergolauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headergolauncher.e();
	        cardgolauncher.a(headergolauncher);               

			q golaunchercard = new q(C.getApplicationContext());
	        golaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.go_launcher);

			cardgolauncher.a(golaunchercard); 
			TextView textgolauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptiongo);
			textgolauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutgo1));	        
	        // Reassigns "go", the value already held, so header and action end up with the same
	        // key.
	        themeName = "go";
	        LauncherCardAction golauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardgolauncher.a(golauncheraction);    
	        CardView cardViewgolauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_go);
	        cardViewgolauncher.setCard(cardgolauncher);
	        
	        //INSPIRELAUNCHER
	        
	        themeName = "inspire";
			// The inspire block is the fourth and last whose header gets no a(String) call.
			a_2 cardinspirelauncher = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headerinspirelauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headerinspirelauncher.e();
	        cardinspirelauncher.a(headerinspirelauncher);               

			// One-argument q, as in every block from atom on.
			q inspirelaunchercard = new q(C.getApplicationContext());
	        inspirelaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.inspire);

			cardinspirelauncher.a(inspirelaunchercard); 
			TextView textinspirelauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptioninspire);
			textinspirelauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutinspire1) );	        
	        // Again reassigns the key already held, so inspirelauncheraction matches its header.
	        themeName = "inspire";
	        LauncherCardAction inspirelauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardinspirelauncher.a(inspirelauncheraction);    
	        CardView cardViewinspirelauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_inspire);
	        cardViewinspirelauncher.setCard(cardinspirelauncher);

			//KKLAUNCHER
	        themeName = "kklauncher";
			// The kklauncher key is the suffix of both ids this block looks up:
			// launcherdescriptionkklauncher and header_expand_custom_area_kklauncher.
			a_2 cardkklauncher = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headerkklauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        // applykklauncher reaches the header through a(String) before e(), as in the atom and
	        // aviate blocks.
	        headerkklauncher.a(getString(braroza.project.hera.moonshine.launcher.R.string.applykklauncher));
	        headerkklauncher.e();
	        cardkklauncher.a(headerkklauncher);               

			q kklaunchercard = new q(C.getApplicationContext());
	        kklaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.kk_launcher);

			cardkklauncher.a(kklaunchercard); 
			TextView textkklauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionkklauncher);
			textkklauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutkklauncher1));
			// Same-value reassignment; kklauncheraction is built with "kklauncher".
			themeName = "kklauncher";
			LauncherCardAction kklauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardkklauncher.a(kklauncheraction);    
	        CardView cardViewkklauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_kklauncher);
	        cardViewkklauncher.setCard(cardkklauncher);		

	        
	        //NEXTLAUNCHER
	        
	        themeName = "next";
			// From the next block on, the key is set once per block and not repeated before the
			// action is built.
			a_2 cardnextlauncher = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headernextlauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headernextlauncher.a(getString(braroza.project.hera.moonshine.launcher.R.string.applynext));
            // e() follows the a(String) call, the same order used in every block that makes both
            // calls.
            headernextlauncher.e();
	        cardnextlauncher.a(headernextlauncher);               

			q nextlaunchercard = new q(C.getApplicationContext());
	        nextlaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.next_launcher);

			cardnextlauncher.a(nextlaunchercard); 
			TextView textnextlauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionnext);
			textnextlauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutnext1));
			LauncherCardAction nextlauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardnextlauncher.a(nextlauncheraction);    
	        CardView cardViewnextlauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_next);
	        cardViewnextlauncher.setCard(cardnextlauncher);

			
	        //NOVALAUNCHER
	        
	        themeName = "nova";
			// The nova block follows the full pattern: a(String) with applynova, then e(), then a
			// one-argument q.
			a_2 cardnovalauncher = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headernovalauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headernovalauncher.a(getString(braroza.project.hera.moonshine.launcher.R.string.applynova));
	        headernovalauncher.e();

	        cardnovalauncher.a(headernovalauncher);               

			q novalaunchercard = new q(C.getApplicationContext());
	        novalaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.nova_launcher);

			cardnovalauncher.a(novalaunchercard); 
			TextView textnovalauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionnova);
			textnovalauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutnova1));
			LauncherCardAction novalauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardnovalauncher.a(novalauncheraction);    
	        CardView cardViewnovalauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_nova);
	        cardViewnovalauncher.setCard(cardnovalauncher);
	        
	        //SMARTLAUNCHER
	        
	        themeName = "smart";
			a_2 cardsmartlauncher = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headersmartlauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headersmartlauncher.a(getString(braroza.project.hera.moonshine.launcher.R.string.applysmart));
	        headersmartlauncher.e();

	        // The header is added only after e() has run on it, as in the nova block.
	        cardsmartlauncher.a(headersmartlauncher);               

			q smartlaunchercard = new q(C.getApplicationContext());
	        smartlaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.smart_launcher);

			cardsmartlauncher.a(smartlaunchercard); 
			TextView textsmartlauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionsmart);
			textsmartlauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutsmart1));
			LauncherCardAction smartlauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardsmartlauncher.a(smartlauncheraction);    
	        CardView cardViewsmartlauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_smart);
	        cardViewsmartlauncher.setCard(cardsmartlauncher);
	        
	        //SOLOLAUNCHER
	        
	        themeName = "solo";
			// The solo block repeats the nova and smart pattern with the solo resources.
			a_2 cardsololauncher = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headersololauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headersololauncher.a(getString(braroza.project.hera.moonshine.launcher.R.string.applysolo));
	        headersololauncher.e();

	        cardsololauncher.a(headersololauncher);               

			q sololaunchercard = new q(C.getApplicationContext());
	        sololaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.solo_launcher);

			cardsololauncher.a(sololaunchercard); 
			TextView textsololauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionsolo);
			textsololauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutsolo1));
			// Built with themeName "solo", which was set when the block began.
			LauncherCardAction sololauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardsololauncher.a(sololauncheraction);    
	        CardView cardViewsololauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_solo);
	        cardViewsololauncher.setCard(cardsololauncher);
	        
	        //THEMERLAUNCHER
	        
	        themeName = "themer";
			// The themer block is the only one that adds its header without calling e() first; its
			// a(String) call with applythemer is kept.
			a_2 cardthemerlauncher = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headerthemerlauncher = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headerthemerlauncher.a(getString(braroza.project.hera.moonshine.launcher.R.string.applythemer));
	        cardthemerlauncher.a(headerthemerlauncher);               

			q themerlaunchercard = new q(C.getApplicationContext());
	        themerlaunchercard.a(braroza.project.hera.moonshine.launcher.R.drawable.themer);

			cardthemerlauncher.a(themerlaunchercard); 
			TextView textthemerlauncher = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptionthemer);
			textthemerlauncher.setText(getString(braroza.project.hera.moonshine.launcher.R.string.aboutthemer1));
			LauncherCardAction themerlauncheraction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardthemerlauncher.a(themerlauncheraction);    
	        CardView cardViewthemerlauncher = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_themer);
	        cardViewthemerlauncher.setCard(cardthemerlauncher);
	        
	        //TSF
	        themeName = "tsf";
			// The final block; its q takes the tsf_shell drawable, the one drawable name that does
			// not start with the block's key.
			a_2 cardtsf = new a_2(C.getApplicationContext());	        
	        LauncherCardHeader headertsf = new LauncherCardHeader(C.getApplicationContext(), themeName);
	        headertsf.a(getString(braroza.project.hera.moonshine.launcher.R.string.applytsf));
	        headertsf.e();

	        cardtsf.a(headertsf);               

			q tsfcard = new q(C.getApplicationContext());
	        tsfcard.a(braroza.project.hera.moonshine.launcher.R.drawable.tsf_shell);

			cardtsf.a(tsfcard); 
			TextView texttsf = (TextView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.launcherdescriptiontsf);
			texttsf.setText(getString(braroza.project.hera.moonshine.launcher.R.string.abouttsf1));
			// themeName is "tsf" here and keeps that value after c() returns, since this is the
			// method's last block.
			LauncherCardAction tsfaction = new LauncherCardAction(C.getApplicationContext(), themeName);
	        cardtsf.a(tsfaction);    
	        CardView cardViewtsf = (CardView) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.header_expand_custom_area_tsf);
	        // Last CardView filled; if any earlier lookup threw, this line is never reached.
	        cardViewtsf.setCard(cardtsf);
	        
	}



}
