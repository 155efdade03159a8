/*
 * Click listener that opens the store page for com.example.app21.
 */
package quadevel.adminstration.quiz;

class ImageButton21ClickListener extends StorePageClickListener {

    ImageButton21ClickListener(allappspage activity) {
        super(activity, "com.example.app21");
    }
}
