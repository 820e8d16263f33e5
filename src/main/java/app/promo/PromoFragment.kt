/*
 * Builds the upgrade screen. It inflates a layout, checks that each required child view is
 * present, gathers the views into bindings, and gives the two option rows their labels and state
 * drawables. It then shows a title, description and price taken from the host's pro-version info.
 * onAttach2 must run first so that proListener can come from the host context; without it no
 * product text is set. Each row gets a PromoClickListener, with code 0 or 1. The binding field
 * holds the root layout from onCreateView until onDestroyView clears it.
 */
package app.promo

import ads.ui.GradientStops
import ads.ui.ListenerBridge
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.clip.store.ProVerManager
import app.bridge.BaseProActivity
import app.filepicker.BaseBackFragment
import app.icon2.CartIcon
import app.icon2.CurveDrawable
import app.icon2.IconStateDrawable
import app.icon2.SymbolIcon
import app.layout.binding.ContentBinding
import app.path2.IconFactory
import billing.PriceInfo
import billing.ProVerInfo
import billing.ProductEntry
import layouts.FontViewBinding
import listeners.ChangeListener
import listeners.PriceProvider
import strings.StringUtils
import java.util.regex.Pattern

class PromoFragment : BaseBackFragment() {

    /**
     * Holds the root layout through its target between onCreateView and onDestroyView, and is null
     * outside that span.
     */
    var binding: ListenerBridge? = null
    var proListener: PriceProvider? = null
    var adsListener: ChangeListener? = null

    override fun onAttach2(context: Context) {
        super.onAttach2(context)
        // Each field stays null when the attached context does not implement its interface,
        // because as? yields null instead of throwing.
        proListener = context as? PriceProvider
        adsListener = context as? ChangeListener
    }

    /**
     * The lookups run in a fixed order, and the first missing view throws a NullPointerException
     * naming its resource, so a layout that lacks several views reports only the first one
     * checked.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(2131427425, container, false)
        val topContents = root.findViewById<View?>(2131231293)
        if (topContents == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231293))
        }
        else {
            if (topContents.findViewById<TextView?>(2131230726) != null) {
                val adsLayout = topContents.findViewById<View?>(2131230854)
                if (adsLayout != null) {
                    val bthAds = ContentBinding.bindPlain(adsLayout)

                    val removeLayout = topContents.findViewById<View?>(2131230907)
                    if (removeLayout != null) {
                        val btnRemoveAds = ContentBinding.bindPlain(removeLayout)
                        if (topContents.findViewById<LinearLayout?>(2131230916) != null) {
                            val iconView = topContents.findViewById<ImageView?>(2131231058)
                            if (iconView != null) {
                                val priceView = topContents.findViewById<TextView?>(2131231152)
                                if (priceView != null) {
                                    val descriptionView = topContents.findViewById<TextView?>(2131231209)
                                    if (descriptionView != null) {
                                        val btnComplete = topContents.findViewById<TextView?>(2131231210)
                                        if (btnComplete != null) {
                                            // fontBinding collects the checked views, and the
                                            // later steps reach them through
                                            // gradientStops.viewBinding instead of through the
                                            // local variables.
                                            val fontBinding = FontViewBinding()
                                            fontBinding.root = topContents as LinearLayout

                                            fontBinding.primary = bthAds
                                            fontBinding.secondary = btnRemoveAds
                                            fontBinding.image = iconView
                                            fontBinding.caption = priceView
                                            fontBinding.detail = descriptionView
                                            val rootView = root as LinearLayout
                                            val textView = ListenerBridge()
                                            textView.target = rootView
                                            binding = textView
                                            // Read once here; a null bundle leaves the first row
                                            // with the label and icon set just below.
                                            val bundle = arguments
                                            val gradientStops = GradientStops()
                                            gradientStops.viewBinding = fontBinding

                                            val resources = (fontBinding.root as LinearLayout).getResources()

                                            val closeIcon = SymbolIcon()
                                            (fontBinding.image as ImageView).setImageDrawable(closeIcon)
                                            val contentBinding = fontBinding.primary as ContentBinding
                                            val label = contentBinding.labelView
                                            label.setText(2131624011)
                                            // Each row takes its label colour from a colour-state
                                            // list resource and its icon from an IconStateDrawable
                                            // built from three drawables and three float factors.
                                            val textList = IconFactory.getColorStateListCompat(resources, 2131034193)
                                            label.setTextColor(textList)

                                            val statePacket = IconStateDrawable(
                                                CurveDrawable(4283782485L.toInt(), 5),
                                                CurveDrawable(4294967295L.toInt(), 5),
                                                CurveDrawable(4294967295L.toInt(), 5),
                                                0.8f,
                                                0.8f,
                                                0.8f,
                                            )
                                            contentBinding.iconView.setImageDrawable(statePacket)

                                            val element2 = fontBinding.secondary as ContentBinding
                                            val label2 = element2.labelView
                                            label2.setText(2131624427)
                                            val textList2 = IconFactory.getColorStateListCompat(resources, 2131034190)
                                            label2.setTextColor(textList2)

                                            // Follows the same three-state pattern as the first
                                            // row, using CartIcon drawables with all three factors
                                            // at 1.
                                            val packageObj = IconStateDrawable(
                                                CartIcon(4281827381L),
                                                CartIcon(4294967295L),
                                                CartIcon(4294967295L),
                                                1f,
                                                1f,
                                                1f,
                                            )
                                            element2.iconView.setImageDrawable(packageObj)

                                            val proListener = proListener
                                            val proVerInfo: ProVerInfo?
                                            if (proListener != null) {
                                                // A host that implements PriceProvider must also be
                                                // a BaseProActivity, or this cast throws
                                                // ClassCastException; proVerInfo is read while
                                                // holding the ProVerManager class lock.
                                                val proVerManager = (proListener as BaseProActivity).mProVerManager
                                                proVerInfo = synchronized(ProVerManager::class.java) {
                                                    proVerManager.proVerInfo
                                                }
                                            }
                                            else {
                                                proVerInfo = null
                                            }

                                            if (proVerInfo != null) {
                                                // When pro info is present, its first entry and
                                                // first price are required. An empty entries list
                                                // makes get(0) throw, pricing that is not an
                                                // ArrayList fails the cast, and a missing price list
                                                // makes the !! below throw NullPointerException.
                                                val productEntry: ProductEntry? = proVerInfo.entries?.get(0)
                                                val priceInfo: ArrayList<PriceInfo>? = productEntry?.pricing?.target as ArrayList<PriceInfo>?
                                                val priceInfo2 = priceInfo?.get(0)!!

                                                val title = proVerInfo.title
                                                btnComplete.setText(title)

                                                var des: CharSequence = proVerInfo.description
                                                // Turn the <br> markers of the description into line breaks.
                                                if (StringUtils.contains(des, "<br>")) {
                                                    val list: List<String>
                                                    val pattern = Pattern.compile("<br>")
                                                    val matcher = pattern.matcher(des)
                                                    // When the pattern finds no marker, the whole text
                                                    // becomes a single piece.
                                                    if (!matcher.find()) {
                                                        list = IconFactory.wrapSingleton(des.toString())
                                                    }
                                                    else {
                                                        val arrayList = ArrayList<String>(10)
                                                        var index = 0
                                                        do {
                                                            // Each piece runs from the end of the previous
                                                            // marker to the start of the next one, and the text
                                                            // after the last marker is added as well, so
                                                            // "a<br>b<br>" yields "a", "b" and an empty string.
                                                            val temp = des.subSequence(index, matcher.start()).toString()
                                                            arrayList.add(temp)
                                                            index = matcher.end()
                                                        }
                                                        while (matcher.find())
                                                        val temp = des.subSequence(index, des.length).toString()
                                                        arrayList.add(temp)
                                                        list = arrayList
                                                    }

                                                    var text = ""
                                                    // Rejoins the pieces with a newline between
                                                    // neighbours and none after the last one, so the
                                                    // pieces in that example give "a\nb\n".
                                                    for (i in 0..list.size - 1) {
                                                        if (i == 0) {
                                                            text = list[i]
                                                        }
                                                        else {
                                                            text += list[i]
                                                        }

                                                        if (i < list.size - 1) {
                                                            text += "\n"
                                                        }
                                                    }
                                                    des = text
                                                }

                                                // A description without any <br> arrives here
                                                // unchanged.
                                                val textBinding = gradientStops.viewBinding as FontViewBinding
                                                val textView1 = textBinding.detail as TextView
                                                textView1.setText(des)

                                                // proListener is non-null here, because proVerInfo
                                                // can only be set when it is.
                                                val periodText = this.proListener!!.periodLabel()
                                                // For example, currency "USD", amount 4.99 and
                                                // period label "month" give "USD 4.99 / month".
                                                val price = "${priceInfo2.currency} ${priceInfo2.amount} / $periodText"
                                                val textBinding2 = gradientStops.viewBinding as FontViewBinding
                                                (textBinding2.caption as TextView).setText(price)
                                            }

                                            // The flag defaults to false, so the first row changes
                                            // only when the arguments set showBtnAds to true; its
                                            // label and icon then replace the ones set earlier.
                                            if (bundle != null && bundle.getBoolean("showBtnAds", false)) {
                                                val statePacket = IconStateDrawable(
                                                    SymbolIcon(0, 4283782485L),
                                                    SymbolIcon(0, 4294967295L),
                                                    SymbolIcon(0, 4294967295L),
                                                    0.96f,
                                                    0.816f,
                                                    0.96f,
                                                )
                                                val textBinding = gradientStops.viewBinding as FontViewBinding
                                                val contentBinding = textBinding.primary as ContentBinding
                                                val rightLabel = contentBinding.labelView
                                                rightLabel.setText(2131624382)
                                                contentBinding.iconView.setImageDrawable(statePacket)
                                            }

                                            // The two rows share one listener class, told apart by
                                            // the second argument: 0 for the first row and 1 for
                                            // the second.
                                            val adsListener = PromoClickListener(this, 0)
                                            ((gradientStops.viewBinding as FontViewBinding)
                                                .primary as ContentBinding)
                                                .rootLayout
                                                .setOnClickListener(adsListener)

                                            val removeListener =
                                                PromoClickListener(this, 1)
                                            ((gradientStops.viewBinding as FontViewBinding).secondary as ContentBinding).rootLayout
                                                .setOnClickListener(removeListener)

                                            // Returns the inflated root through binding, which was
                                            // set to wrap it above.
                                            val targetBridge = binding!!.target as LinearLayout
                                            return targetBridge

                                        }
                                        else {
                                            // Each else branch names the view whose lookup failed,
                                            // using the resource name of its ID.
                                            throw NullPointerException("Missing required view with ID: " + topContents.resources.getResourceName(2131231210))
                                        }
                                    }
                                    else {
                                        throw NullPointerException("Missing required view with ID: " + topContents.resources.getResourceName(2131231209))
                                    }
                                }
                                else {
                                    throw NullPointerException("Missing required view with ID: " + topContents.resources.getResourceName(2131231152))
                                }
                            }
                            else {
                                throw NullPointerException("Missing required view with ID: " + topContents.resources.getResourceName(2131231058))
                            }
                        }
                        else {
                            throw NullPointerException("Missing required view with ID: " + topContents.resources.getResourceName(2131230916))
                        }
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: " + topContents.resources.getResourceName(2131230907))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: " + topContents.resources.getResourceName(2131230854))
                }
            }
            else {
                throw NullPointerException("Missing required view with ID: " + topContents.resources.getResourceName(2131230726))
            }
        }
    }

    /**
     * Always returns 0 for this fragment.
     */
    override fun getCloseStep(): Int {
        return 0
    }

    /**
     * Clearing binding releases the root layout, so the fragment keeps no reference to its view
     * once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
