/*
 * Shows a three-page intro carousel with a dot indicator and two buttons that navigate to the
 * sign-in and sign-up screens. onViewCreated sets the binding's position to 1 before building the
 * carousel, so the first dot is selected before any scrolling. Once a scroll settles, the
 * carousel's listener writes the 1-based page number back into the same position variable. The
 * binding lives in a nullable field, and every access goes through a safe call.
 */
package com.renravia.presentation.connection.intro

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.navigateTo
import com.renravia.databinding.FragmentIntroBinding
import com.renravia.databinding.FragmentIntroContainerBinding

class TourContainerFragment : BaseFragment() {

    /**
     * Stays null until onCreateView inflates the layout, so any earlier safe call on it does
     * nothing.
     */
    private var binding: FragmentIntroContainerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform move transition for shared elements entering this screen.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIntroContainerBinding.inflate(inflater, container, false)
        // Lets bound expressions in the layout observe LiveData using this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The indicator is 1-based, so 1 selects the first dot.
        binding?.position = 1

        configureCarousel()

        configureButtons()
    }

    private fun configureButtons() {
        binding?.run {
            // Each button navigates by an action id from the navigation resources.
            btnSignin.setOnClickListener {
                navigateTo(R.id.goToSigninFromIntro)
            }
            btnSignup.setOnClickListener {
                navigateTo(R.id.goToSignUpEmail)
            }
        }
    }

    private fun configureCarousel() {
        // The pages are rebuilt on each call; getDrawable may return null, which IntroData's
        // nullable image allows.
        val introData = listOf(
            IntroData(
                1,
                "Bem-vindo! Estamos felizes por \nembarcar nessa jornada com você!",
                ContextCompat.getDrawable(requireContext(), R.drawable.intro_1_img)
            ),
            IntroData(
                2,
                "Realize seu cadastro, insira o \ncódigo da sua linha e obtenha a \nlocalização e informações do \nfretado em tempo real.",
                ContextCompat.getDrawable(requireContext(), R.drawable.intro_2_img)
            ),
            IntroData(
                3,
                "Conte conosco nessa jornada!\nA sua nova experiência com o \nfretado começa agora!",
                ContextCompat.getDrawable(requireContext(), R.drawable.intro_3_img)
            ),
        )

        binding?.run {
            // onBind copies the caption into a binding variable and the image into the ImageView;
            // the third lambda argument is ignored.
            introFragmentsList?.createBindingRecyclerView(items = introData,
                bindingInflater = { parent, inflater ->
                    FragmentIntroBinding.inflate(inflater, parent, false)
                },
                onBind = { item: IntroData, binding: FragmentIntroBinding, _ ->
                    binding.text = item.introText
                    binding.introImg.setImageDrawable(item.introImg)
                })

            // Snapping stops the list on whole pages, so the first visible item matches the page
            // shown.
            PagerSnapHelper().attachToRecyclerView(introFragmentsList)

            introFragmentsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // Nothing happens while dragging; the indicator changes only once
                        // scrolling settles.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {

                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Page indicator positions start at 1
                            val index =
                                (introFragmentsList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                            // The qualified reference writes to the fragment's own binding field
                            // from inside the run block.
                            this@TourContainerFragment.binding?.position = index
                        }
                    }
                }
            })
        }
    }
}
